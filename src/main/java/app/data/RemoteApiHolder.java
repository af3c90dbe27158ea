/*
 * Wraps the ImageApi in an immutable holder for the remote data source.
 */
package app.data;

import app.data.remote.ImageApi;

public final class RemoteApiHolder {
	
	public final ImageApi api;
	public RemoteApiHolder(ImageApi imageApi) {
		api = imageApi;
	}
}
