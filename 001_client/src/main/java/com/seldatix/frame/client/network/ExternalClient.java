/*
 * Makes one request per connection: each invoke opens a fresh worker, sends the request and closes
 * the worker afterwards even when the call fails, so no socket is kept between calls.
 */
package com.seldatix.frame.client.network;

import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;

import java.io.IOException;

public class ExternalClient {

	private final String	ip;
	private final int		port;

	public ExternalClient(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	public ExtResponse invoke(ExtRequest request) throws IOException {
		ExternalClientWorker worker = new ExternalClientWorker(ip, port);
		ExtResponse response = null;
		try {
			response = worker.invoke(request);
		} catch (IOException ex) {
			throw ex;
		} finally {
			worker.close();
		}
		return response;
	}

	/**
	 * Convenience form that builds a client just for this one call.
	 */
	public static ExtResponse invoke(String ip, int port, ExtRequest request) throws IOException {
		return new ExternalClient(ip, port).invoke(request);
	}
}
