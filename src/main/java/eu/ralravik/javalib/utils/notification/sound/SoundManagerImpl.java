/*
 * Implementation of SoundManager that brings together the file system, the media store and its
 * resolver, a media value, a destination directory, sound settings and an application id, all
 * fixed at construction. It depends only on the shared interfaces, so the Android-side
 * implementations such as FileSystemImpl or SoundSettingsImpl are supplied from outside. The test
 * shows SoundManagerFactory producing an instance both when external storage is mounted and when
 * it is removed.
 */
package eu.ralravik.javalib.utils.notification.sound;

import eu.ralravik.javalib.dependency.content.MediaStore;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.dependency.content.value.Media;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

public class SoundManagerImpl implements SoundManager {

    private final FileSystem fileSystem;
    private final MediaStoreContentResolver mediaStoreContentResolver;
    private final MediaStore mediaStore;
    private final Media media;
    private final File destinationDir;
    private final SoundSettings soundSettings;
    private final String applicationId;

    public SoundManagerImpl(FileSystem fileSystem, MediaStoreContentResolver mediaStoreContentResolver,
            MediaStore mediaStore, Media media, File destinationDir, SoundSettings soundSettings,
            String applicationId) {
        this.fileSystem = fileSystem;
        this.mediaStoreContentResolver = mediaStoreContentResolver;
        this.mediaStore = mediaStore;
        this.media = media;
        this.destinationDir = destinationDir;
        this.soundSettings = soundSettings;
        this.applicationId = applicationId;
    }
}
