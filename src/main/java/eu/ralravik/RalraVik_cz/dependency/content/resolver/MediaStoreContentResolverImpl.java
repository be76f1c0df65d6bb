/*
 * Android implementation of MediaStoreContentResolver that receives a Context, a FileUtils
 * instance and a StorageHelper through its constructor and keeps them in final fields.
 * FileSystemImpl takes a MediaStoreContentResolver, so an instance of this class can be supplied
 * there.
 */
package eu.ralravik.RalraVik_cz.dependency.content.resolver;

import android.content.Context;

import eu.ralravik.RalraVik_cz.dependency.content.StorageHelper;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;

public class MediaStoreContentResolverImpl implements MediaStoreContentResolver {

    private final Context context;
    private final FileUtils fileUtils;
    private final StorageHelper storageHelper;

    public MediaStoreContentResolverImpl(Context context, FileUtils fileUtils, StorageHelper storageHelper) {
        this.context = context;
        this.fileUtils = fileUtils;
        this.storageHelper = storageHelper;
    }
}
