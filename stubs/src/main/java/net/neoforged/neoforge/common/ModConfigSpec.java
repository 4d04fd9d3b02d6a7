// Stand-in for NeoForge's ModConfigSpec: config values by path, each with its default and its
// comment, read from the config file that the loader hands over.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/**
	 * Takes the loaded file: a value that is missing, or of another type than its default, gets
	 * its default, and each value gets its comment.
	 */
	public void acceptConfig(CommentedConfig config) {
		for (ConfigValue<?> value : values) {
			if (!value.defaultValue.getClass().isInstance(config.get(value.path)))
				config.set(value.path, value.defaultValue);
			if (value.comment != null)
				config.setComment(value.path, value.comment);
			value.config = config;
		}
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		/**
		 * The comment of the next value defined.
		 */
		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> fullPath = new ArrayList<>(currentPath);
			fullPath.add(path);
			ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private CommentedConfig config;

		private ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		public T get() {
			return config.get(path);
		}
	}
}
