package com.solvovex.dbc.sdk.dbaassdk;

/**
 * TE is the name the SDK's callers use for {@link DbaasAccountFacade}; its static account
 * operations are reached through this name.
 */
public class TE extends DbaasAccountFacade {
    /**
     * Private constructor: TE is used only for its static methods.
     */
    private TE() {
    }
}
