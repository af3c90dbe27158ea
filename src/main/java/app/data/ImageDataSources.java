/*
 * Bundles the remote API holder and the local DAO holder into one immutable object, so both travel
 * as a single dependency.
 */
package app.data;

public final class ImageDataSources {
	public final RemoteApiHolder remoteDataSource;
	public final RecentImageDaoHolder localDataSource;
	
	public ImageDataSources(
		RemoteApiHolder remoteDataSource,
		RecentImageDaoHolder localDataSource
	) {
		this.remoteDataSource = remoteDataSource;
		this.localDataSource = localDataSource;
	}
}
