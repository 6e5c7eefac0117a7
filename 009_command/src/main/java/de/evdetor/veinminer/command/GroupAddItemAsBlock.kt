package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.VeinMinerEvent
import net.minecraft.class_2168
import net.minecraft.class_2290

/**
 * Runs the edit directly on the calling thread; unlike GroupAddToolCommand, the last flag is false.
 */
fun groupAddItemAsBlock(
    context: CommandContext<class_2168>,
    nameProvider: (context: CommandContext<class_2168>) -> String,
    itemProvider: (context: CommandContext<class_2168>) -> class_2290
) {
    VeinminerCommand.editContent(
        context.source,
        nameProvider(context),
        VeinMinerEvent.key(itemProvider(context).method_9785().method_7854()),
        false,
        false
    )
}
