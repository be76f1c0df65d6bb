/*
 * Resolver abstraction implemented by MediaStoreContentResolverImpl and consumed by FileSystemImpl
 * and SoundManagerImpl.
 */
package eu.ralravik.javalib.dependency.content.resolver;

public interface MediaStoreContentResolver {
}
