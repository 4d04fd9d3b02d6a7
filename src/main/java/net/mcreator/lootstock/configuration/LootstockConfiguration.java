/*
 * Builds one NeoForge configuration spec holding, for each of eight container kinds, a set of item
 * id strings, a matching set of tag strings and a min/max pair of doubles. A single static builder
 * is walked in order inside the static initializer: each kind opens a named section with push,
 * defines its entries, then closes it with pop. SPEC is built only after the last section is
 * closed. Each public ConfigValue field is a handle into that spec, and a setting's current value
 * is read through its handle. The class has no methods and no state beyond these static final
 * fields.
 */
package net.mcreator.lootstock.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Holds only static members and is never instantiated here; every field is final and is assigned
 * exactly once, either at its declaration or in the static block below.
 */
public class LootstockConfiguration {
    /**
     * Must stay above the static block, because that block uses BUILDER by its simple name and
     * Java initializes static members in textual order.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned last in the static block, from build(), once every section has been closed; all the
     * handles below are entries of this one spec.
     */
    public static final ModConfigSpec SPEC;
    ///--------LOCKER
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM1;
    /**
     * Five item slots per kind, each a plain string. The defaults are namespaced ids such as
     * minecraft:gunpowder, and nothing in this class checks that a string names an existing item.
     */
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM2;
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM3;
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM4;
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM5;

    /**
     * One tag string per item slot, paired with the ITEM field of the same number; every tag
     * default in this class is an empty string.
     */
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM1TAG;
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM2TAG;
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM3TAG;
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM4TAG;
    public static final ModConfigSpec.ConfigValue<String> LOCKERITEM5TAG;

    /**
     * Both bounds are typed Double by their 0.0D style defaults, so a fractional entry such as 2.5
     * fits the type even though the comments describe an item count.
     */
    public static final ModConfigSpec.ConfigValue<Double> LOCKERMIN;
    public static final ModConfigSpec.ConfigValue<Double> LOCKERMAX;
    ///--------MILITARY_BOX
    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM1;
    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM2;
    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM3;
    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM4;
    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM5;

    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM1TAG;
    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM2TAG;
    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM3TAG;
    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM4TAG;
    public static final ModConfigSpec.ConfigValue<String> MILITARY_BOXITEM5TAG;

    public static final ModConfigSpec.ConfigValue<Double> MILITARY_BOXMIN;
    public static final ModConfigSpec.ConfigValue<Double> MILITARY_BOXMAX;
    ///--------AMMO_BOX
    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM1;
    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM2;
    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM3;
    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM4;
    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM5;

    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM1TAG;
    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM2TAG;
    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM3TAG;
    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM4TAG;
    public static final ModConfigSpec.ConfigValue<String> AMMO_BOXITEM5TAG;

    public static final ModConfigSpec.ConfigValue<Double> AMMO_BOXMIN;
    public static final ModConfigSpec.ConfigValue<Double> AMMO_BOXMAX;
    ///--------AMMO_CASE
    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM1;
    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM2;
    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM3;
    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM4;
    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM5;

    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM1TAG;
    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM2TAG;
    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM3TAG;
    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM4TAG;
    public static final ModConfigSpec.ConfigValue<String> AMMO_CASEITEM5TAG;

    public static final ModConfigSpec.ConfigValue<Double> AMMO_CASEMIN;
    public static final ModConfigSpec.ConfigValue<Double> AMMO_CASEMAX;
    ///--------CRATE
    public static final ModConfigSpec.ConfigValue<String> CRATEITEM1;
    public static final ModConfigSpec.ConfigValue<String> CRATEITEM2;
    public static final ModConfigSpec.ConfigValue<String> CRATEITEM3;
    public static final ModConfigSpec.ConfigValue<String> CRATEITEM4;
    public static final ModConfigSpec.ConfigValue<String> CRATEITEM5;

    public static final ModConfigSpec.ConfigValue<String> CRATEITEM1TAG;
    public static final ModConfigSpec.ConfigValue<String> CRATEITEM2TAG;
    public static final ModConfigSpec.ConfigValue<String> CRATEITEM3TAG;
    public static final ModConfigSpec.ConfigValue<String> CRATEITEM4TAG;
    public static final ModConfigSpec.ConfigValue<String> CRATEITEM5TAG;

    public static final ModConfigSpec.ConfigValue<Double> CRATEMIN;
    public static final ModConfigSpec.ConfigValue<Double> CRATEMAX;
    ///--------METAL_CHEST
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM1;
    /**
     * Metal chest is the only kind declared with items 6 to 10, giving it twice the slots of every
     * other section.
     */
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM2;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM3;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM4;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM5;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM6;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM7;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM8;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM9;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM10;

    /**
     * Ten tag handles, matching the ten item handles of this kind by number.
     */
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM1TAG;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM2TAG;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM3TAG;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM4TAG;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM5TAG;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM6TAG;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM7TAG;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM8TAG;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM9TAG;
    public static final ModConfigSpec.ConfigValue<String> METAL_CHESTITEM10TAG;

    /**
     * Declared the same way as every other kind's pair; their defaults are set in the metal_chest
     * section below.
     */
    public static final ModConfigSpec.ConfigValue<Double> METAL_CHESTMIN;
    public static final ModConfigSpec.ConfigValue<Double> METAL_CHESTMAX;
    ///--------SUITCASE
    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM1;
    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM2;
    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM3;
    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM4;
    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM5;

    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM1TAG;
    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM2TAG;
    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM3TAG;
    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM4TAG;
    public static final ModConfigSpec.ConfigValue<String> SUITCASEITEM5TAG;

    public static final ModConfigSpec.ConfigValue<Double> SUITCASEMIN;
    public static final ModConfigSpec.ConfigValue<Double> SUITCASEMAX;
    ///--------DUFFLEBAG
    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM1;
    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM2;
    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM3;
    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM4;
    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM5;

    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM1TAG;
    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM2TAG;
    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM3TAG;
    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM4TAG;
    public static final ModConfigSpec.ConfigValue<String> DUFFLEBAGITEM5TAG;

    public static final ModConfigSpec.ConfigValue<Double> DUFFLEBAGMIN;
    public static final ModConfigSpec.ConfigValue<Double> DUFFLEBAGMAX;
    static {
        ///--------LOCKER
        BUILDER.push("locker");
        // push places every key defined before the next pop under the locker section, so item_1
        // here and item_1 in the other sections are separate entries. comment() attaches its text
        // only to the next define, so item_2 to item_5 carry no comment of their own in the file.
        LOCKERITEM1 = BUILDER.comment("items to restock in lockers").define("item_1","minecraft:copper_ingot");
        LOCKERITEM2 = BUILDER.define("item_2","minecraft:gunpowder");
        LOCKERITEM3 = BUILDER.define("item_3","minecraft:iron_ingot");
        LOCKERITEM4 = BUILDER.define("item_4","minecraft:coal");
        // Slot 5 defaults to an empty string instead of an item id; the default's class also fixes
        // each entry's type as String.
        LOCKERITEM5 = BUILDER.define("item_5","");

        // As with the item slots, the comment text goes only onto item_1tag; the tag keys carry a
        // "tag" suffix so they do not collide with the item keys in the same section.
        LOCKERITEM1TAG = BUILDER.comment("locker item tag").define("item_1tag","");
        LOCKERITEM2TAG = BUILDER.define("item_2tag","");
        LOCKERITEM3TAG = BUILDER.define("item_3tag","");
        LOCKERITEM4TAG = BUILDER.define("item_4tag","");
        LOCKERITEM5TAG = BUILDER.define("item_5tag","");

        // The range text is only a comment written into the file. define with a default attaches
        // no bounds, unlike defineInRange, so the spec itself does not hold min inside 0.0 to 64.0
        // or keep it below max.
        LOCKERMIN = BUILDER.comment("item count range: 0.0 - 64.0").define("min", 0.0D);
        // Locker defaults give a range of 0.0 to 4.0. Across the sections the default max is 4.0
        // for locker, crate, suitcase and dufflebag, 16.0 for both ammo kinds and 1.0 for
        // military_box and metal_chest.
        LOCKERMAX = BUILDER.define("max", 4.0D);
        // pop closes the locker section. Each push needs its pop before the next push; otherwise
        // the following keys would nest one level deeper, for example military_box would end up
        // inside locker.
        BUILDER.pop();
        ///--------MILITARY_BOX
        BUILDER.push("military_box");
        // Same key names as the locker section, with separate values because they sit under
        // military_box. The first four item defaults match the locker's.
        MILITARY_BOXITEM1 = BUILDER.comment("items to restock in military boxes").define("item_1","minecraft:copper_ingot");
        MILITARY_BOXITEM2 = BUILDER.define("item_2","minecraft:gunpowder");
        MILITARY_BOXITEM3 = BUILDER.define("item_3","minecraft:iron_ingot");
        MILITARY_BOXITEM4 = BUILDER.define("item_4","minecraft:coal");
        MILITARY_BOXITEM5 = BUILDER.define("item_5","");

        MILITARY_BOXITEM1TAG = BUILDER.comment("military box item tag").define("item_1tag","");
        MILITARY_BOXITEM2TAG = BUILDER.define("item_2tag","");
        MILITARY_BOXITEM3TAG = BUILDER.define("item_3tag","");
        MILITARY_BOXITEM4TAG = BUILDER.define("item_4tag","");
        MILITARY_BOXITEM5TAG = BUILDER.define("item_5tag","");

        MILITARY_BOXMIN = BUILDER.comment("item count range: 0.0 - 64.0").define("min", 0.0D);
        // A default max of 1.0, so with min at 0.0 the default range here is 0.0 to 1.0.
        MILITARY_BOXMAX = BUILDER.define("max", 1.0D);
        BUILDER.pop();
        ///--------AMMO_BOX
        BUILDER.push("ammo_box");
        // Differs from the locker defaults only in slot 4, which holds minecraft:arrow instead of
        // minecraft:coal.
        AMMO_BOXITEM1 = BUILDER.comment("items to restock in ammo boxes").define("item_1","minecraft:copper_ingot");
        AMMO_BOXITEM2 = BUILDER.define("item_2","minecraft:gunpowder");
        AMMO_BOXITEM3 = BUILDER.define("item_3","minecraft:iron_ingot");
        AMMO_BOXITEM4 = BUILDER.define("item_4","minecraft:arrow");
        AMMO_BOXITEM5 = BUILDER.define("item_5","");

        AMMO_BOXITEM1TAG = BUILDER.comment("ammo box item tag").define("item_1tag","");
        AMMO_BOXITEM2TAG = BUILDER.define("item_2tag","");
        AMMO_BOXITEM3TAG = BUILDER.define("item_3tag","");
        AMMO_BOXITEM4TAG = BUILDER.define("item_4tag","");
        AMMO_BOXITEM5TAG = BUILDER.define("item_5tag","");

        AMMO_BOXMIN = BUILDER.comment("item count range: 0.0 - 64.0").define("min", 0.0D);
        // A default max of 16.0, four times the locker's 4.0 and the same as ammo_case.
        AMMO_BOXMAX = BUILDER.define("max", 16.0D);
        BUILDER.pop();
        ///--------AMMO_CASE
        BUILDER.push("ammo_case");
        // Slots 1 to 4 all default to minecraft:arrow. Repeating an id is allowed, since every
        // slot is its own key and the spec compares no values across keys.
        AMMO_CASEITEM1 = BUILDER.comment("items to restock in ammo cases").define("item_1","minecraft:arrow");
        AMMO_CASEITEM2 = BUILDER.define("item_2","minecraft:arrow");
        AMMO_CASEITEM3 = BUILDER.define("item_3","minecraft:arrow");
        AMMO_CASEITEM4 = BUILDER.define("item_4","minecraft:arrow");
        AMMO_CASEITEM5 = BUILDER.define("item_5","");

        AMMO_CASEITEM1TAG = BUILDER.comment("ammo case item tag").define("item_1tag","");
        AMMO_CASEITEM2TAG = BUILDER.define("item_2tag","");
        AMMO_CASEITEM3TAG = BUILDER.define("item_3tag","");
        AMMO_CASEITEM4TAG = BUILDER.define("item_4tag","");
        AMMO_CASEITEM5TAG = BUILDER.define("item_5tag","");

        // Same 0.0 min default as every other section.
        AMMO_CASEMIN = BUILDER.comment("item count range: 0.0 - 64.0").define("min", 0.0D);
        AMMO_CASEMAX = BUILDER.define("max", 16.0D);
        BUILDER.pop();
        ///--------CRATE
        BUILDER.push("crate");
        // The crate defaults repeat the locker's item list and its 0.0 to 4.0 range, but they live
        // under their own section and can be changed separately.
        CRATEITEM1 = BUILDER.comment("items to restock in crates").define("item_1","minecraft:copper_ingot");
        CRATEITEM2 = BUILDER.define("item_2","minecraft:gunpowder");
        CRATEITEM3 = BUILDER.define("item_3","minecraft:iron_ingot");
        CRATEITEM4 = BUILDER.define("item_4","minecraft:coal");
        CRATEITEM5 = BUILDER.define("item_5","");

        CRATEITEM1TAG = BUILDER.comment("crate item tag").define("item_1tag","");
        CRATEITEM2TAG = BUILDER.define("item_2tag","");
        CRATEITEM3TAG = BUILDER.define("item_3tag","");
        CRATEITEM4TAG = BUILDER.define("item_4tag","");
        CRATEITEM5TAG = BUILDER.define("item_5tag","");

        CRATEMIN = BUILDER.comment("item count range: 0.0 - 64.0").define("min", 0.0D);
        CRATEMAX = BUILDER.define("max", 4.0D);
        BUILDER.pop();
        ///--------METAL_CHEST
        BUILDER.push("metal_chest");
        // This section defines item_1 to item_10, where every other section stops at item_5.
        METAL_CHESTITEM1 = BUILDER.comment("items to restock in metal chests").define("item_1","minecraft:copper_ingot");
        METAL_CHESTITEM2 = BUILDER.define("item_2","minecraft:gunpowder");
        METAL_CHESTITEM3 = BUILDER.define("item_3","minecraft:iron_ingot");
        METAL_CHESTITEM4 = BUILDER.define("item_4","minecraft:coal");
        METAL_CHESTITEM5 = BUILDER.define("item_5","minecraft:arrow");
        METAL_CHESTITEM6 = BUILDER.define("item_6","minecraft:gold_ingot");
        // Slot 7 defaults to an empty string while slots 8 and 9 hold ids, so empty defaults do
        // not sit only at the end of a section.
        METAL_CHESTITEM7 = BUILDER.define("item_7","");
        METAL_CHESTITEM8 = BUILDER.define("item_8","minecraft:emerald");
        METAL_CHESTITEM9 = BUILDER.define("item_9","minecraft:redstone");
        METAL_CHESTITEM10 = BUILDER.define("item_10","");

        // The tag keys in this section are named tem_1tag to tem_10tag, not item_1tag as
        // elsewhere, so entries in the config file for these tags must use exactly these names.
        METAL_CHESTITEM1TAG = BUILDER.comment("metal chest item tag").define("tem_1tag","");
        METAL_CHESTITEM2TAG = BUILDER.define("tem_2tag","");
        METAL_CHESTITEM3TAG = BUILDER.define("tem_3tag","");
        METAL_CHESTITEM4TAG = BUILDER.define("tem_4tag","");
        METAL_CHESTITEM5TAG = BUILDER.define("tem_5tag","");
        METAL_CHESTITEM6TAG = BUILDER.define("tem_6tag","");
        METAL_CHESTITEM7TAG = BUILDER.define("tem_7tag","");
        METAL_CHESTITEM8TAG = BUILDER.define("tem_8tag","");
        METAL_CHESTITEM9TAG = BUILDER.define("tem_9tag","");
        // The tenth tag key closes the ten tag slots that pair with item_1 to item_10 above.
        METAL_CHESTITEM10TAG = BUILDER.define("tem_10tag","");

        // Same comment and the same lack of enforced bounds as the other min entries.
        METAL_CHESTMIN = BUILDER.comment("item count range: 0.0 - 64.0").define("min", 0.0D);
        // A default max of 1.0, the same as military_box.
        METAL_CHESTMAX = BUILDER.define("max", 1.0D);
        BUILDER.pop();
        ///--------SUITCASE
        BUILDER.push("suitcase");
        // Only slots 1 and 2 get item ids by default, minecraft:apple and minecraft:bread, while
        // slots 3 to 5 default to empty strings.
        SUITCASEITEM1 = BUILDER.comment("items to restock in suitcases").define("item_1","minecraft:apple");
        SUITCASEITEM2 = BUILDER.define("item_2","minecraft:bread");
        SUITCASEITEM3 = BUILDER.define("item_3","");
        SUITCASEITEM4 = BUILDER.define("item_4","");
        SUITCASEITEM5 = BUILDER.define("item_5","");

        SUITCASEITEM1TAG = BUILDER.comment("suitcase item tag").define("item_1tag","");
        SUITCASEITEM2TAG = BUILDER.define("item_2tag","");
        SUITCASEITEM3TAG = BUILDER.define("item_3tag","");
        SUITCASEITEM4TAG = BUILDER.define("item_4tag","");
        SUITCASEITEM5TAG = BUILDER.define("item_5tag","");

        // Suitcase defaults to the same 0.0 to 4.0 range as the locker.
        SUITCASEMIN = BUILDER.comment("item count range: 0.0 - 64.0").define("min", 0.0D);
        SUITCASEMAX = BUILDER.define("max", 4.0D);
        BUILDER.pop();
        ///--------DUFFLEBAG
        BUILDER.push("dufflebag");
        // As with the suitcase, only slots 1 and 2 have ids by default, here minecraft:leather and
        // minecraft:paper.
        DUFFLEBAGITEM1 = BUILDER.comment("items to restock in dufflebags").define("item_1","minecraft:leather");
        DUFFLEBAGITEM2 = BUILDER.define("item_2","minecraft:paper");
        DUFFLEBAGITEM3 = BUILDER.define("item_3","");
        DUFFLEBAGITEM4 = BUILDER.define("item_4","");
        DUFFLEBAGITEM5 = BUILDER.define("item_5","");

        DUFFLEBAGITEM1TAG = BUILDER.comment("dufflebag item tag").define("item_1tag","");
        DUFFLEBAGITEM2TAG = BUILDER.define("item_2tag","");
        DUFFLEBAGITEM3TAG = BUILDER.define("item_3tag","");
        DUFFLEBAGITEM4TAG = BUILDER.define("item_4tag","");
        DUFFLEBAGITEM5TAG = BUILDER.define("item_5tag","");

        // Dufflebag closes the list of eight sections, again with a default range of 0.0 to 4.0.
        DUFFLEBAGMIN = BUILDER.comment("item count range: 0.0 - 64.0").define("min", 0.0D);
        DUFFLEBAGMAX = BUILDER.define("max", 4.0D);
        // This last pop returns the builder to the top level, so the sections stay siblings when
        // SPEC is built.
        BUILDER.pop();

        // build() must run after the final pop, since it turns everything defined so far into the
        // spec; a value defined after this call would not be part of SPEC.
        SPEC = BUILDER.build();
    }


}
