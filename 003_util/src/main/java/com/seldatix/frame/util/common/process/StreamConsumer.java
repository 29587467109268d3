/*
 * Callbacks for reading one process stream; RuntimeExecutor calls setStream, start, startConsume
 * on a worker thread, handleIOException on failure, then stop.
 */
package com.seldatix.frame.util.common.process;

import java.io.IOException;
import java.io.InputStream;

public interface StreamConsumer {

	void start();

	void setStream(InputStream stream);

	void startConsume() throws IOException; 
	
	void handleIOException(IOException io);

	void stop();
	
}
