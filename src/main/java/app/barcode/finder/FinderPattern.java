/*
 * Holds an accepted center point with the module size estimated for it, both fixed when it is
 * built.
 */
package app.barcode.finder;

import geometry.Point;

public final class FinderPattern extends Point {
    public final float estimatedModuleSize;

    public FinderPattern(float posX, float posY, float estimatedModuleSize) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
