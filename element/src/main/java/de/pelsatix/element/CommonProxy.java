package de.pelsatix.element;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * Server-side defaults; ClientProxy overrides all three.
 */
public class CommonProxy {
    //Checks if client or server side
    public boolean isServer(){
        // Only ClientProxy returns false.
        return true;
    }
    //Register the renders
    public void registerRenders(){
    }
    /**
     * Nothing shared to do.
     */
    public void init(FMLInitializationEvent e) {
    }
}
