/*
 * Creates the single shared scripting disk item once, when the class loads.
 */
package org.dradelix.integratedscripting;

import org.dradelix.integratedscripting.item.ItemScriptingDisk;

public class RegistryEntries {
    public static final ItemScriptingDisk ITEM_SCRIPTING_DISK = new ItemScriptingDisk();
}
