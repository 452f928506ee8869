// Stand-in for the network mod.
package org.dradelix.integrateddynamics.api.part;

public record PartTarget(PartPos center) {

    public static PartTarget fromCenter(PartPos pos) {
        return new PartTarget(pos);
    }
}
