/*
 * Client-side entry point; its initializer runs at client startup and does nothing.
 */
package net.pririria.smallify.client;

import net.fabricmc.api.ClientModInitializer;

public class SmallifyClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
