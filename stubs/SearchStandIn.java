// Stand-in for the web search service that DocFreq.GoogleDocFreq asks for document counts, which
// cannot be had here. It answers, on 127.0.0.1, how many files in a folder hold the quoted phrase
// of the q parameter, ignoring case, counted anew for every request.
// Run: java stubs/SearchStandIn.java PORT DIR

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;

public class SearchStandIn {
	public static void main(String[] args) throws IOException {
		final File dir = new File(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", (HttpExchange exchange) -> {
			String phrase = "";
			for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
				if (param.startsWith("q="))
					phrase = URLDecoder.decode(param.substring(2), "UTF-8").replace("\"", "").toLowerCase();
			}
			int count = 0;
			for (File file : dir.listFiles()) {
				if (file.isFile() && new String(Files.readAllBytes(file.toPath()), "UTF-8").toLowerCase().contains(phrase))
					count++;
			}
			byte[] reply = ("{\"responseData\":{\"cursor\":{\"estimatedResultCount\":\"" + count
					+ "\",\"currentPageIndex\":0}}}").getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		});
		server.start();
		System.out.println("Search stand-in on 127.0.0.1:" + args[0] + " counting files in " + dir);
	}
}
