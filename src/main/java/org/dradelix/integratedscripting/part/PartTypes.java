/*
 * Names the part types; only the scripting terminal exists.
 */
package org.dradelix.integratedscripting.part;

public enum PartTypes {
    TERMINAL_SCRIPTING
}
