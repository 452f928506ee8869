/*
 * Stores script text per disk number, keyed by path, and each change names where it was made.
 */
package org.dradelix.integratedscripting.api.network;

import java.nio.file.Path;
import java.util.Map;

public interface IScriptingData {

    // A null script removes the path.
    void setScript(int disk, Path path, String script, ChangeLocation changeLocation);

    Map<Path, String> getScripts(int disk);

    enum ChangeLocation {
        MEMORY
    }
}
