/*
 * Game tests for the scripting terminal container, each run on an empty template with a basic
 * network built by a shared helper. Each test stores scripts straight into the global scripting
 * data in memory, then builds a container for the network's terminal part. Only the network's own
 * disk id is passed in the container's init data. The first test checks how selecting text in a
 * script binds a member to a variable card. The second checks that edits aimed at a disk missing
 * from the init data leave its scripts unchanged, while edits to the listed disk take effect.
 */
package org.dradelix.integratedscripting.gametest;

import it.unimi.dsi.fastutil.ints.IntList;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;

import org.dradelix.integrateddynamics.RegistryEntries;
import org.dradelix.integrateddynamics.api.part.PartTarget;
import org.dradelix.integrateddynamics.core.helper.PartHelpers;
import org.dradelix.integratedscripting.api.network.IScriptingData;
import org.dradelix.integratedscripting.core.network.ScriptingNetworkHelpers;
import org.dradelix.integratedscripting.inventory.container.ContainerTerminalScripting;
import org.dradelix.integratedscripting.item.ItemScriptingDisk;
import org.dradelix.integratedscripting.part.PartTypes;

/**
 * Template names such as the constant below are used as given, without a class-name prefix.
 */
@GameTestHolder("integratedscripting")
@PrefixGameTestTemplate(false)
public class GameTestsTerminalScripting {

    public static final String TEMPLATE_EMPTY = "empty10";

    @GameTest(template = TEMPLATE_EMPTY)
    public void testTerminalScriptingKeywordDoesNotRebindCard(GameTestHelper helper) {
        GameTestHelpersIntegratedScripting.NetworkPositions positions = GameTestHelpersIntegratedScripting.createBasicNetwork(helper, GameTestsScripts.POS);

        Path path = Path.of("script0.js");
        // The script declares a function abc and a constant def, so the later selections can pick
        // a function, the keyword const and a variable.
        ScriptingNetworkHelpers.getScriptingData().setScript(positions.diskId(), path, "function abc() {}\nconst def = 1;",
                IScriptingData.ChangeLocation.MEMORY);

        // The anonymous subclass routes setValue straight into onUpdate, so values the container
        // sets are applied within the same call the test makes.
        ContainerTerminalScripting container = new ContainerTerminalScripting(0,
                helper.makeMockPlayer(GameType.CREATIVE).getInventory(),
                PartTarget.fromCenter(positions.terminal()),
                PartHelpers.getPartContainer(positions.terminal().getPos(), positions.terminal().getSide()),
                PartTypes.TERMINAL_SCRIPTING, new ContainerTerminalScripting.InitData(IntList.of(positions.diskId()))) {
            @Override
            public void setValue(int valueId, CompoundTag value) {
                onUpdate(valueId, value);
            }
        };
        // Points the container at the script stored above, which the selections below are read
        // from.
        container.setActiveScriptPath(path);

        // Select a member so that a variable card can be bound
        container.setSelection("abc");
        // Placing a variable item in slot 0 while abc is selected is expected to bind abc as the
        // card member.
        container.getContainerInventory().setItem(0, new ItemStack(RegistryEntries.ITEM_VARIABLE));
        helper.assertValueEqual(container.getCardMember(), "abc", "card member");

        // Select a keyword, which may not be selected
        container.setSelection("const");
        helper.assertFalse(container.isMemberSelected(), "Keyword must not be a selected member");
        // The keyword selection must leave the earlier binding in place, so the card member is
        // still abc.
        helper.assertValueEqual(container.getCardMember(), "abc", "card member");

        // Select a normal variable, which must bind a new card
        container.setSelection("def");
        // Selecting def rebinds the card to def, the member that is now selected.
        helper.assertValueEqual(container.getCardMember(), "def", "card member");

        helper.succeed();
    }

    @GameTest(template = TEMPLATE_EMPTY)
    public void testTerminalScriptingIgnoresUnavailableDisks(GameTestHelper helper) {
        GameTestHelpersIntegratedScripting.NetworkPositions positions = GameTestHelpersIntegratedScripting.createBasicNetwork(helper, GameTestsScripts.POS);

        IScriptingData scriptingData = ScriptingNetworkHelpers.getScriptingData();
        Path path = Path.of("script0.js");
        Path pathRenamed = Path.of("script1.js");
        // A fresh disk stack yields a new disk id that is not in the container's init data.
        int otherDisk = ((ItemScriptingDisk) org.dradelix.integratedscripting.RegistryEntries.ITEM_SCRIPTING_DISK.get())
                .getOrCreateDiskId(new ItemStack(org.dradelix.integratedscripting.RegistryEntries.ITEM_SCRIPTING_DISK));
        scriptingData.setScript(otherDisk, path, "original", IScriptingData.ChangeLocation.MEMORY);

        ContainerTerminalScripting container = new ContainerTerminalScripting(0,
                helper.makeMockPlayer(GameType.CREATIVE).getInventory(),
                PartTarget.fromCenter(positions.terminal()),
                PartHelpers.getPartContainer(positions.terminal().getPos(), positions.terminal().getSide()),
                PartTypes.TERMINAL_SCRIPTING, new ContainerTerminalScripting.InitData(IntList.of(positions.diskId()))) {
            @Override
            public void setValue(int valueId, CompoundTag value) {
                onUpdate(valueId, value);
            }
        };

        // Try update a script of another unavailable disk
        container.setServerScript(otherDisk, path, "modified");
        // Neither overwriting, adding a second path, nor creating a new script may change this
        // disk, so its map must still hold only the original entry.
        container.setServerScript(otherDisk, pathRenamed, "new");
        container.createNewServerScript(otherDisk);
        helper.assertValueEqual(scriptingData.getScripts(otherDisk), Map.of(path, "original"), "scripts of the other disk");
        // A rename is also rejected, so script0.js keeps its content and script1.js does not
        // appear.
        container.renameServerScript(otherDisk, path, pathRenamed);
        helper.assertValueEqual(scriptingData.getScripts(otherDisk), Map.of(path, "original"), "scripts of the other disk after rename");

        // Try update a script of our own disk
        container.setServerScript(positions.diskId(), path, "modified");
        helper.assertValueEqual(scriptingData.getScripts(positions.diskId()).get(path), "modified", "script of the own disk");

        helper.succeed();
    }
}
