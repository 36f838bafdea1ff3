/*
 * Hands the map screen a package name built from the three inherited pkg fields.
 */
package com.Valrolio.sharemyposition;

/** The map screen as it runs behind the package check: it answers the package name onCreate expects. */
public class TestShareMyPosition extends ShareMyPosition {

    @Override
    public String getPackageName() {
        // Falls back to the real package name while pkgPrefix is null.
        return pkgPrefix != null ? pkgPrefix + pkgMiddle + pkgTail : super.getPackageName();
    }
}
