/*
 * Android-side MediaStore implementation that holds the ContentValuesBuilder passed to its
 * constructor and declares no further behaviour.
 */
package eu.ralravik.RalraVik_cz.dependency.content;

import eu.ralravik.javalib.dependency.content.ContentValuesBuilder;
import eu.ralravik.javalib.dependency.content.MediaStore;

public class MediaStoreImpl implements MediaStore {

    private final ContentValuesBuilder contentValuesBuilder;

    public MediaStoreImpl(ContentValuesBuilder contentValuesBuilder) {
        this.contentValuesBuilder = contentValuesBuilder;
    }
}
