/*
 * Media store abstraction that MediaStoreImpl implements and SoundManagerImpl depends on.
 */
package eu.ralravik.javalib.dependency.content;

public interface MediaStore {
}
