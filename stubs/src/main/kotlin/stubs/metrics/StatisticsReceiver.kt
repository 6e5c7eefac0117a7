// Stand-in for the statistics service that Veinminer's daily report is posted to: listens on a
// loopback port (the argument, else 8089), prints each body posted to it and answers 204.
package stubs.metrics

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

object StatisticsReceiver {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), args.firstOrNull()?.toInt() ?: 8089), 0)
        server.createContext("/") { exchange ->
            exchange.use {
                println("${it.requestMethod} ${it.requestURI}: ${it.requestBody.readBytes().decodeToString()}")
                it.sendResponseHeaders(204, -1)
            }
        }
        server.start()
        println("statistics receiver listening on http://127.0.0.1:${server.address.port}/")
    }
}
