/*
 * Android implementation of the shared FileSystem interface, built from a Context and a
 * MediaStoreContentResolver such as MediaStoreContentResolverImpl, both kept in final fields for
 * the object's lifetime.
 */
package eu.ralravik.RalraVik_cz.utils.filesystem;

import android.content.Context;

import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

public class FileSystemImpl implements FileSystem {

    private final Context context;
    private final MediaStoreContentResolver mediaStoreContentResolver;

    public FileSystemImpl(Context context, MediaStoreContentResolver mediaStoreContentResolver) {
        this.context = context;
        this.mediaStoreContentResolver = mediaStoreContentResolver;
    }
}
