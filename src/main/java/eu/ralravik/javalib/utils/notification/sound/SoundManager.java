/*
 * Sound manager abstraction implemented by SoundManagerImpl; the test obtains one from
 * SoundManagerFactory.
 */
package eu.ralravik.javalib.utils.notification.sound;

public interface SoundManager {
}
