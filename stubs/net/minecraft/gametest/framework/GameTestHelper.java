// Stand-in for Minecraft; its main does the game test server's part.
package net.minecraft.gametest.framework;

import java.lang.reflect.Method;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class GameTestHelper {

    private boolean succeeded;

    public Player makeMockPlayer(GameType gameType) {
        // gameType is ignored here, while Minecraft's mock player takes that game mode.
        return new Player(new Inventory());
    }

    public void assertValueEqual(Object actual, Object expected, String name) {
        if (!java.util.Objects.equals(actual, expected)) {
            // Minecraft throws GameTestAssertException here instead.
            throw new AssertionError(name + " is " + actual + ", not " + expected);
        }
    }

    public void assertFalse(boolean condition, String message) {
        assertValueEqual(condition, false, message);
    }

    public void succeed() {
        succeeded = true;
    }

    public static void main(String[] args) throws Exception {
        Class<?> holder = Class.forName(args[0]);
        for (Method method : holder.getMethods()) {
            if (method.isAnnotationPresent(GameTest.class)) {
                GameTestHelper helper = new GameTestHelper();
                System.out.print(method.getName() + ": ");
                method.invoke(holder.getConstructor().newInstance(), helper);
                if (!helper.succeeded) {
                    throw new AssertionError("did not succeed");
                }
                System.out.println("succeeded");
            }
        }
    }
}
