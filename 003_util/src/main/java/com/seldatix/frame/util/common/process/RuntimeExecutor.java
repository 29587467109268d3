package com.seldatix.frame.util.common.process;

import java.io.IOException;
import java.io.InputStream;

public class RuntimeExecutor {
	
	/**
	 * Both output streams are drained on their own threads; if they were not drained, a child that
	 * fills a pipe buffer would block and waitFor would never return.
	 */
	public static int execute(String cmd) throws IOException, InterruptedException {
		int exitValue = 0;
		System.out.println("[Process Command = " + cmd + "]");
		Process ps = Runtime.getRuntime().exec(cmd);

		InputStream inputStream = ps.getInputStream();
		InputStream errorStream = ps.getErrorStream();
		
		StreamConsumerThread inputStreamConsumer = new StreamConsumerThread(inputStream, "inputStream");
		StreamConsumerThread errorStreamConsumer = new StreamConsumerThread(errorStream, "errorStream");
		
		inputStreamConsumer.start();
		errorStreamConsumer.start();
		
		try {
			if(ps.waitFor() != 0) {
				System.out.println("[Runtime Process  = " + cmd + "] exit with " + ps.exitValue());
			}
			exitValue = ps.exitValue();
		} catch (InterruptedException e) {
			ps.destroy();
			throw e;
		} finally {
			// Joining after waitFor lets the consumers finish reading what the process wrote
			// before it exited, and on normal completion the process is destroyed only after that.
			inputStreamConsumer.join();
			errorStreamConsumer.join();
			ps.destroy();
		}
		return exitValue;
	}
	
	/**
	 * Consumes stdout and stderr for the specified system command and returns its exit value.
	 * 
	 * @param cmd the command to be run
	 * @param outConsumer the stream consumer for stdout stream
	 * @param errConsumer the stream consumer for stderr stream
	 * @return the exit value of the system command
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static int execute(String cmd, StreamConsumer outConsumer, StreamConsumer errConsumer) 
	throws IOException, InterruptedException {
		int exitValue = 0;
		Process ps = Runtime.getRuntime().exec(cmd);

		InputStream inputStream = ps.getInputStream();
		InputStream errorStream = ps.getErrorStream();
		
		outConsumer.setStream(inputStream);
		errConsumer.setStream(errorStream);

		outConsumer.start();
		errConsumer.start();

		// Each stream gets its own thread, so a consumer blocking on one stream cannot stall the
		// other.
		Thread outThread = new Thread() {
			public void run() {
				try {
					outConsumer.startConsume();
				} catch (IOException e) {
					outConsumer.handleIOException( e );
				}
			}
		};

		Thread errThread = new Thread() {
			public void run() {
				try {
					errConsumer.startConsume();
				} catch (IOException e) {
					errConsumer.handleIOException( e );
				}
			}
		};

		outThread.start();
		errThread.start();
		
		try {
			ps.waitFor();
			exitValue = ps.exitValue();
		} catch (InterruptedException e) {
			ps.destroy();
			throw e;
		} finally {
			// The nested finally blocks make sure the error thread is joined and the process
			// destroyed even when joining or stopping the output side throws.
			try {
				outThread.join();
				outConsumer.stop();
			} finally {
				try {
					errThread.join();
					errConsumer.stop();
				} finally {
					ps.destroy();
				}
			}
		}
		return exitValue;
	}
	
}
