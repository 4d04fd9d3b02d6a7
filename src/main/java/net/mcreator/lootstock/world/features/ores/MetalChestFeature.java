/*
 * Places the metal chest block's default state during world generation through the ore feature
 * machinery. feature() must run first: it builds a feature instance and stores its configured and
 * placed forms in the static holders that placedFeature() later returns. At each placement
 * attempt, the overriding method checks the dimension and then MetalChestGenProcedure.execute.
 * Only when both pass does it hand the context to OreFeature. The nested rule test supplies the
 * configuration's target and registers its own type at common setup.
 */
package net.mcreator.lootstock.world.features.ores;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.lootstock.init.LootstockModBlocks;
import net.mcreator.lootstock.procedures.MetalChestGenProcedure;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class MetalChestFeature extends OreFeature {
	/**
	 * All three static holders stay null until feature() runs, and each call to feature()
	 * overwrites them, so placedFeature() returns null before then.
	 */
	public static MetalChestFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MetalChestFeature();
		// Registered under "lootstock:metal_chest", with the nested rule test's INSTANCE as
		// target, the chest's default block state, and a size of 1.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("lootstock:metal_chest", FEATURE, new OreConfiguration(MetalChestFeatureRuleTest.INSTANCE,
				LootstockModBlocks.METAL_CHEST.get().m_49966_(), 1));
		// The placement chain applies a count of 4, then in-square spreading, then a height range
		// between anchors built from -32 and 22, and finally a biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("lootstock:metal_chest", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-32), VerticalAnchor.m_158922_(22)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * The MOD bus subscriber annotation lets Forge call the static init method on the mod event
	 * bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class MetalChestFeatureRuleTest extends RuleTest {
		static final MetalChestFeatureRuleTest INSTANCE = new MetalChestFeatureRuleTest();
		/**
		 * A unit codec that always decodes to INSTANCE, so the rule test carries no data of its
		 * own.
		 */
		private static final com.mojang.serialization.Codec<MetalChestFeatureRuleTest> CODEC = com.mojang.serialization.Codec.unit(() -> MetalChestFeatureRuleTest.INSTANCE);
		private static final RuleTestType<MetalChestFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Registers CUSTOM_MATCH under "lootstock:metal_chest_match" in Registry.f_122861_, giving
		 * the type returned by m_7319_ an id.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("lootstock:metal_chest_match"), CUSTOM_MATCH);
		}

		/**
		 * Answers false for every block state and random source it is given.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			return false;
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public MetalChestFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// generate_dimensions holds only Level.f_46428_, so any other dimension returns false
		// before the procedure is consulted.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();
		// The procedure receives the origin's block coordinates, and a false result from it skips
		// the ore placement entirely.
		if (!MetalChestGenProcedure.execute(world, x, y, z))
			return false;
		// OreFeature's result becomes this method's result once both checks have passed.
		return super.m_142674_(context);
	}
}
