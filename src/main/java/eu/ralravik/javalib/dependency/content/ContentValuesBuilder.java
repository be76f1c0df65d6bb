/*
 * Builder type held by MediaStoreImpl, passed in through its constructor.
 */
package eu.ralravik.javalib.dependency.content;

public class ContentValuesBuilder {
}
