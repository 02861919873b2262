// Stand-in for Minecraft's Tameable.
package net.minecraft;

/**
 * Declares nothing, unlike Minecraft's Tameable with its owner getters.
 */
public interface class_6025 {}
