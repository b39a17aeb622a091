// Stand-in for Volley's RequestQueue, not the real library: runs requests with HttpURLConnection.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each request on a daemon pool thread as soon as add is called, with no cache, and posts the
 * outcome to the main looper.
 */
public class RequestQueue {
	private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "request-queue");
		t.setDaemon(true); // does not keep the process alive
		return t;
	});

	public <T> Request<T> add(Request<T> req) {
		executor.execute(() -> {
			Response<T> r;
			try {
				NetworkResponse resp = null;
				int timeout = req.retry.timeout;
				for (int i = 0; resp == null; i++, timeout += (int) (timeout * req.retry.backoff)) {
					try {
						resp = fetch(req.url, req.method, req.method == 1 ? req.body() : null, req.bodyType(), timeout);
					} catch (SocketTimeoutException e) {
						// A timeout on the last attempt comes out as NoConnectionError, where
						// Volley reports TimeoutError.
						if (i >= req.retry.retries) throw e;
					}
				}
				// Any non-2xx status becomes a plain VolleyError, not Volley's subclasses such as
				// ServerError or ClientError.
				r = resp.statusCode / 100 == 2 ? req.parseNetworkResponse(resp) : Response.error(new VolleyError(resp));
			} catch (IOException e) {
				r = Response.error(new NoConnectionError(e));
			} catch (RuntimeException e) {
				r = Response.error(new ParseError(e));
			}
			Response<T> result = r;
			new Handler(Looper.getMainLooper()).post(() -> req.deliver(result));
		});
		return req;
	}

	// With system property oasis.backend set (e.g. http://127.0.0.1:8080), its scheme, host and port replace the url's.
	public static String rewrite(String url) {
		String backend = System.getProperty("oasis.backend");
		if (backend == null || backend.isEmpty()) return url;
		try {
			URL b = new URL(backend), src = new URL(url);
			return new URL(b.getProtocol(), b.getHost(), b.getPort(), src.getFile()).toString();
		} catch (MalformedURLException e) {
			return url;
		}
	}

	static NetworkResponse fetch(String url, int method, byte[] body, String type, int timeout) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(rewrite(url)).openConnection();
		try {
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			if (method == 1) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", type);
				try (OutputStream out = conn.getOutputStream()) { if (body != null) out.write(body); }
			}
			int status = conn.getResponseCode();
			byte[] data = new byte[0];
			try (InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream()) { if (in != null) data = in.readAllBytes(); }
			Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			conn.getHeaderFields().forEach((k, vals) -> { if (k != null && !vals.isEmpty()) headers.put(k, vals.get(0)); });
			return new NetworkResponse(status, data, headers);
		} finally {
			conn.disconnect();
		}
	}
}
