/*
 * File abstraction that FileImpl implements over java.io.File.
 */
package eu.ralravik.javalib.utils.filesystem;

public interface File {
}
