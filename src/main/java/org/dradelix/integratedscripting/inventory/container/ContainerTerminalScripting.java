/*
 * Models the scripting terminal's container: a one-slot inventory for a variable card, the
 * editor's selection and active script path, and requests to change disk scripts. Requests go out
 * through setValue as tagged CompoundTags and take effect only in onUpdate. There they either
 * store a selection and rebind the card, or apply a script change to the shared scripting data.
 */
package org.dradelix.integratedscripting.inventory.container;

import it.unimi.dsi.fastutil.ints.IntList;

import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.dradelix.integrateddynamics.RegistryEntries;
import org.dradelix.integrateddynamics.api.part.PartTarget;
import org.dradelix.integratedscripting.api.network.IScriptingData;
import org.dradelix.integratedscripting.core.network.ScriptingNetworkHelpers;
import org.dradelix.integratedscripting.part.PartTypes;

public class ContainerTerminalScripting {

    // A JavaScript identifier that is no reserved word.
    private static final String MEMBER = "(?!(await|break|case|catch|class|const|continue|debugger|default|delete|do|else|enum|"
            + "export|extends|false|finally|for|function|if|implements|import|in|instanceof|interface|let|new|null|package|"
            + "private|protected|public|return|static|super|switch|this|throw|true|try|typeof|var|void|while|with|yield)$)[\\p{L}$_][\\p{L}\\p{N}$_]*";
    /**
     * onUpdate treats every id other than VALUE_SELECTION as a script change.
     */
    private static final int VALUE_SELECTION = 0;
    private static final int VALUE_SCRIPT = 1;

    private final InitData initData;
    /**
     * Setting the slot calls setChanged, so placing a card after a member was selected binds it at
     * once.
     */
    private final SimpleContainer inventory = new SimpleContainer(1) {
        @Override
        public void setChanged() {
            bindCard();
        }
    };
    private Path activeScriptPath;
    /**
     * Empty text never matches MEMBER, so no card is bound before a selection arrives.
     */
    private String selection = "";

    public ContainerTerminalScripting(int id, Inventory playerInventory, PartTarget target, Object partContainer, PartTypes partType, InitData initData) {
        this.initData = initData;
    }

    // Sends the value to onUpdate of this container on the other side; no network here.
    public void setValue(int valueId, CompoundTag value) {
    }

    public void onUpdate(int valueId, CompoundTag value) {
        if (valueId == VALUE_SELECTION) {
            selection = (String) value.get("selection");
            bindCard();
        } else if (initData.scriptingDisks().contains((int) value.get("disk"))) {
            ScriptingNetworkHelpers.getScriptingData().setScript((int) value.get("disk"), (Path) value.get("path"), (String) value.get("script"), IScriptingData.ChangeLocation.MEMORY);
        }
    }

    public void setActiveScriptPath(Path activeScriptPath) {
        this.activeScriptPath = activeScriptPath;
    }

    /**
     * The local selection changes only once onUpdate receives this tag, not here.
     */
    public void setSelection(String selection) {
        CompoundTag value = new CompoundTag();
        value.put("selection", selection);
        setValue(VALUE_SELECTION, value);
    }

    public boolean isMemberSelected() {
        return selection.matches(MEMBER);
    }

    public SimpleContainer getContainerInventory() {
        return inventory;
    }

    private void bindCard() {
        ItemStack card = inventory.getItem(0);
        // Only a variable card with a valid member selected is written; otherwise any earlier
        // binding on the card stays.
        if (card != null && card.getItem() == RegistryEntries.ITEM_VARIABLE && isMemberSelected()) {
            card.getOrCreateTag().put("path", activeScriptPath);
            card.getOrCreateTag().put("member", selection);
        }
    }

    public String getCardMember() {
        ItemStack card = inventory.getItem(0);
        // Null for an empty slot or for a card that was never bound.
        return card == null ? null : (String) card.getOrCreateTag().get("member");
    }

    public void setServerScript(int disk, Path path, String script) {
        CompoundTag value = new CompoundTag();
        value.put("disk", disk);
        value.put("path", path);
        value.put("script", script);
        setValue(VALUE_SCRIPT, value);
    }

    public void createNewServerScript(int disk) {
        // Picks the lowest free name: with script0.js and script2.js present, script1.js is
        // created with empty text.
        int i = 0;
        while (ScriptingNetworkHelpers.getScriptingData().getScripts(disk).containsKey(Path.of("script" + i + ".js"))) {
            i++;
        }
        setServerScript(disk, Path.of("script" + i + ".js"), "");
    }

    public void renameServerScript(int disk, Path path, Path newPath) {
        // The text is read first because the removal would lose it; when newPath equals path, the
        // second call restores it.
        String script = ScriptingNetworkHelpers.getScriptingData().getScripts(disk).get(path);
        setServerScript(disk, path, null);
        setServerScript(disk, newPath, script);
    }

    public record InitData(IntList scriptingDisks) {
    }
}
