/*
 * Builds a SoundManagerImpl from concrete Android-backed parts. One MediaStoreContentResolverImpl
 * is created and passed both to FileSystemImpl and directly to the manager, so both use the same
 * resolver instance. The destination directory comes from getSoundsDestinationDir, and the
 * application ID is passed as the last argument.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import android.content.Context;

import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.dependency.content.MediaStoreImpl;
import eu.ralravik.RalraVik_cz.dependency.content.StorageHelper;
import eu.ralravik.RalraVik_cz.dependency.content.resolver.MediaStoreContentResolverImpl;
import eu.ralravik.RalraVik_cz.dependency.content.value.MediaImpl;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileImpl;
import eu.ralravik.RalraVik_cz.utils.filesystem.FileSystemImpl;
import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.notification.sound.SoundManager;
import eu.ralravik.javalib.utils.notification.sound.SoundManagerImpl;

public class SoundManagerFactory {

    public static SoundManager create(Context applicationContext) {
        MediaStoreContentResolverImpl mediaStoreContentResolver = new MediaStoreContentResolverImpl(applicationContext, new FileUtils(), new StorageHelper());
        return new SoundManagerImpl(
                new FileSystemImpl(applicationContext, mediaStoreContentResolver),
                mediaStoreContentResolver,
                new MediaStoreImpl(new ContentValuesBuilder()),
                new MediaImpl(),
                getSoundsDestinationDir(),
                new SoundSettingsImpl(),
                BuildConfig.APPLICATION_ID
        );
    }

    @Nullable
    private static File getSoundsDestinationDir() {
        // When the external notifications directory is unavailable, null is returned and passed to
        // SoundManagerImpl as the destination, so create still returns a manager but without a
        // sounds directory.
        java.io.File notificationsDir = FileUtils.getExternalStorageNotificationsDir();
        if (notificationsDir == null) {
            return null;
        }
        // FileUtils prepares the directory before it is wrapped in FileImpl for the javalib File
        // type.
        FileUtils.makeDirRXForAll(notificationsDir);
        return new FileImpl(notificationsDir);
    }
}
