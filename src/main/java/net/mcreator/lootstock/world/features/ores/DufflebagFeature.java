/*
 * Sets up an ore-style world feature for the DUFFLEBAG block, plus its configured and placed forms
 * kept in static holders. Those holders are filled only by feature(), so that call must come
 * before placedFeature() returns anything but null. When the world generator invokes the override,
 * the dimension key is checked against a one-element set, DufflebagGenProcedure is then consulted,
 * and the inherited ore placement runs only if both succeed. The ore target is a nested rule test
 * that matches no block state, registered during common setup.
 */
package net.mcreator.lootstock.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.lootstock.init.LootstockModBlocks;
import net.mcreator.lootstock.procedures.DufflebagGenProcedure;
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

public class DufflebagFeature extends OreFeature {
	/**
	 * Null until feature() assigns them; each further call to feature() swaps in fresh instances.
	 */
	public static DufflebagFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DufflebagFeature();
		// The configuration pairs the nested rule test as target with the DUFFLEBAG state as the
		// block to place, using a vein size of 4.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("lootstock:dufflebag", FEATURE, new OreConfiguration(
				DufflebagFeatureRuleTest.INSTANCE, LootstockModBlocks.DUFFLEBAG.get().m_49966_(), 4));
		// The list is applied in order: a count of 6, a spread across the chunk, heights between
		// anchors built from 32 and 128, then the biome filter, so each chunk has at most six
		// candidate spots in that range.
		PLACED_FEATURE = PlacementUtils.m_206509_("lootstock:dufflebag", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(6), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(32), VerticalAnchor.m_158922_(128)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null when feature() has not been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Holds a single dimension key; the placement override refuses every other dimension.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DufflebagFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * The dimension check comes first and returns false before the procedure is touched;
	 * DufflebagGenProcedure.execute must then return true before the inherited ore placement is
	 * reached.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();
		// The procedure is passed the world and the context position as three ints, and its result
		// decides whether the ore step runs.
		if (!DufflebagGenProcedure.execute(world, x, y, z))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Subscribing on the MOD bus makes Forge call the static init during common setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DufflebagFeatureRuleTest extends RuleTest {
		static final DufflebagFeatureRuleTest INSTANCE = new DufflebagFeatureRuleTest();
		/**
		 * Codec.unit always returns INSTANCE on decode, so every decoded test is that single
		 * object.
		 */
		private static final Codec<DufflebagFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * All a RuleTestType provides is a codec, so this lambda just returns CODEC.
		 */
		private static final RuleTestType<DufflebagFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Adds CUSTOM_MATCH to a registry as lootstock:dufflebag_match, the same type that the
			// last method of this class returns.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("lootstock:dufflebag_match"), CUSTOM_MATCH);
		}

		// Matches no block state.
		public boolean m_7715_(BlockState blockstate, Random random) {
			return false;
		}

		/**
		 * Binds this test to CUSTOM_MATCH and so to CODEC.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
