// Stand-in for the screen's QR code web service (400 without size or data): on 127.0.0.1, with the JVM's HTTP proxy pointed at it.
package qrserver;

import com.google.zxing.*;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.regex.*;

/**
 * Requires size before data in the query; any other order or a missing field gets 400, otherwise
 * the decoded data is returned as a PNG.
 */
public class QrCodeService
{
  static final Pattern query = Pattern.compile("size=(\\d+)x(\\d+)&data=([^&]+)");

  public static void start() throws IOException
  {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/v1/create-qr-code/", QrCodeService::answer);
    server.start();
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
  }

  static void answer(HttpExchange exchange) throws IOException
  {
    try (exchange)
    {
      Matcher request = query.matcher(String.valueOf(exchange.getRequestURI().getRawQuery()));
      if (!request.find()) {
        exchange.sendResponseHeaders(400, -1);
        return;
      }
      exchange.sendResponseHeaders(200, 0);
      MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(URLDecoder.decode(request.group(3), StandardCharsets.UTF_8),
        BarcodeFormat.QR_CODE, Integer.parseInt(request.group(1)), Integer.parseInt(request.group(2))), "png", exchange.getResponseBody());
    }
    catch (WriterException e)
    {
      throw new IOException(e);
    }
  }
}
