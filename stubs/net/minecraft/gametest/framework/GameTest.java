// Stand-in for Minecraft.
package net.minecraft.gametest.framework;

/**
 * Template must be given here, unlike Minecraft's GameTest, where it has a default.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface GameTest {
    String template();
}
