// Stand-in for the ad server that DownloadListIcon and DownloadGift post to (not reachable here).
// Answers both lists from apps.tsv beside this file and serves icon.png as every app's icon.
// Run: java stubs/adserver/AdServer.java PORT (from the project's root), then point
// Constant.AD_SERVER at http://127.0.0.1:PORT.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.StringJoiner;

public class AdServer {
	static final Path DIR = Path.of("stubs", "adserver");

	/** Starts the server on loopback; port 0 takes any free port. */
	public static HttpServer start(int port) throws IOException {
		List<String> apps = Files.readAllLines(DIR.resolve("apps.tsv"));
		byte[] icon = Files.readAllBytes(DIR.resolve("icon.png"));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/www/get_jsk_app_ad_list.php", ex -> answer(ex, apps, "list"));
		server.createContext("/www/get_jsk_app_ad_gift.php", ex -> answer(ex, apps, "gift"));
		server.createContext("/icon/", ex -> send(ex, "image/png", icon));
		server.start();
		return server;
	}

	static void answer(HttpExchange ex, List<String> apps, String list) throws IOException {
		String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String pid = "";
		for (String field : form.split("&")) {
			if (field.startsWith("pid=")) {
				pid = URLDecoder.decode(field.substring(4), StandardCharsets.UTF_8);
			}
		}
		String json = "{\"success\":0}";
		if (!pid.isEmpty()) {
			String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/icon/";
			StringJoiner appList = new StringJoiner(",", "{\"success\":1,\"app_list\":[", "]}");
			for (String line : apps) {
				String[] app = line.split("\t");
				if (app[0].equals(list)) {
					appList.add("{\"app_name\":\"" + app[2] + "\",\"package_name\":\"" + app[1]
							+ "\",\"icon_url\":\"" + base + app[1] + ".png\"}");
				}
			}
			json = appList.toString();
		}
		send(ex, "application/json", json.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("ad server on http://127.0.0.1:" + server.getAddress().getPort());
	}
}
