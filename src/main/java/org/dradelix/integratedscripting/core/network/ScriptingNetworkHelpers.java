/*
 * Holds one process-wide script store behind getScriptingData, so every caller sees the same
 * scripts. For each disk, a path-to-text map is created on first use.
 */
package org.dradelix.integratedscripting.core.network;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.dradelix.integratedscripting.api.network.IScriptingData;

public class ScriptingNetworkHelpers {

    private static final IScriptingData SCRIPTING_DATA = new ScriptingData();

    public static IScriptingData getScriptingData() {
        return SCRIPTING_DATA;
    }

    private static class ScriptingData extends HashMap<Integer, Map<Path, String>> implements IScriptingData {

        @Override
        public void setScript(int disk, Path path, String script, ChangeLocation changeLocation) {
            // Map.compute removes the entry when the function returns null, which is how a null
            // script deletes the path.
            getScripts(disk).compute(path, (key, oldScript) -> script);
        }

        @Override
        public Map<Path, String> getScripts(int disk) {
            // Even a read creates and keeps an empty map for an unknown disk.
            return computeIfAbsent(disk, key -> new HashMap<>());
        }
    }
}
