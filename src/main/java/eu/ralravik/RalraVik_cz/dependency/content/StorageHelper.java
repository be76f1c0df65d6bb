/*
 * Helper type with no members, passed into MediaStoreContentResolverImpl as a dependency.
 */
package eu.ralravik.RalraVik_cz.dependency.content;

public class StorageHelper {
}
