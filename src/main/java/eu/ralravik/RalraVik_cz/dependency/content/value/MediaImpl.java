/*
 * Android-side implementation of the shared Media interface, declaring no members.
 */
package eu.ralravik.RalraVik_cz.dependency.content.value;

import eu.ralravik.javalib.dependency.content.value.Media;

public class MediaImpl implements Media {
}
