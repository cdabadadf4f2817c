/*
 * Registers the element essences, the magic essence and the plain staff under shared
 * ore-dictionary names, so recipes can accept them by name. The Element item fields must be
 * assigned before this runs.
 */
package de.pelsatix.element;

import net.minecraftforge.oredict.OreDictionary;

public class OreDictionaryCompat {
    public static void registerEssences(){
        OreDictionary.registerOre("essenceIce",Element.ice);
        OreDictionary.registerOre("essenceFire",Element.fire);
        OreDictionary.registerOre("essenceDark",Element.dark);
        OreDictionary.registerOre("essenceElectrik",Element.electrik);
        OreDictionary.registerOre("essenceLife",Element.life);
        OreDictionary.registerOre("essencePoison",Element.poison);
        OreDictionary.registerOre("essenceWater",Element.water);
        OreDictionary.registerOre("essenceWind",Element.wind);
        OreDictionary.registerOre("essenceMagic",Element.magicessense);
        OreDictionary.registerOre("elementStaff",Element.staff);
    }
}
