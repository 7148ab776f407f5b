/*
 * Holds a point together with an estimated module size and an integer count, both fixed when it is
 * built.
 */
package app.barcode.finder;

import geometry.Point;

public final class CenterCandidate extends Point {
    public final float estimatedModuleSize;
    public final int count;

    public CenterCandidate(float posX, float posY, float estimatedModuleSize, int count) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
