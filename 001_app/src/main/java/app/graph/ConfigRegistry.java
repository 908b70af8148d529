/*
 * Keeps one shared registry of named node-realizer configurations, each built from a map whose
 * keys are part classes and whose values are the matching parts. putConfig and configure both
 * build configs through createConfig, getConfigValue reads one part back by class, and setConfig
 * attaches a registered config to a realizer. Whenever a realizer gets a new config,
 * refreshRealizer runs that config's handler and then recomputes the realizer's bounds and
 * invalidates it.
 */
package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.graph.support.LabelRealizer;

public final class ConfigRegistry {
	public static final ConfigRegistry INSTANCE = new ConfigRegistry();
	/**
	 * Named DEFAULT but kept outside configs, so getConfig("DEFAULT") throws unless a config with
	 * that name is put.
	 */
	private final NodeRealizerConfig defaultConfig;
	Map configs;
	Set configNames;

	private ConfigRegistry() {
		defaultConfig = new NodeRealizerConfig("DEFAULT");
		configs = new HashMap();
		// A live read-only view of the map's keys, so later puts and removes show through it
		// without rebuilding the set.
		configNames = Collections.unmodifiableSet(configs.keySet());
	}

	public Map createMap() {
		return new HashMap();
	}

	/**
	 * Builds a new config object on every call and replaces any earlier one of the same name;
	 * realizers already holding the old object keep it.
	 */
	public void putConfig(String name, Map values) {
		NodeRealizerConfig config = createConfig(name, values);
		configs.put(name, config);
	}

	/**
	 * Matches by exact Class identity, so a subclass of a part type gets null; null also comes
	 * back for an unknown name or a part left unset.
	 */
	public Object getConfigValue(String name, Class type) {
		NodeRealizerConfig config = (NodeRealizerConfig) configs.get(name);
		if (config == null) {
			return null;
		}

		if (type == RealizerStyle.class) {
			return config.style;
		}
		if (type == ShapeConfig.class) {
			return config.shape;
		}
		if (type == LabelConfig.class) {
			return config.label;
		}
		if (type == BorderConfig.class) {
			return config.border;
		}
		if (type == PortConfig.class) {
			return config.port;
		}
		if (type == SizeConfig.class) {
			return config.size;
		}
		if (type == UserDataSerializer.class) {
			return config.userData;
		}
		if (type == ColorConfig.class) {
			return config.color;
		}
		if (type == LayoutConfig.class) {
			return config.layout;
		}
		if (type == IconConfig.class) {
			return config.icon;
		}
		if (type == PositionConfig.class) {
			return config.position;
		}
		if (type == LabelRealizer.class) {
			return config.labelRealizer;
		}
		if (type == TextConfig.class) {
			return config.text;
		}
		if (type == HandlerConfig.class) {
			return config.handler;
		}
		if (type == RenderConfig.class) {
			return config.render;
		}
		if (type == ShadowConfig.class) {
			return config.shadow;
		}
		return type == TooltipConfig.class ? config.tooltip : null;
	}

	NodeRealizerConfig getDefaultConfig() {
		return defaultConfig;
	}

	/**
	 * Throws instead of returning null, so setConfig fails on an unknown name before it touches
	 * the realizer.
	 */
	NodeRealizerConfig getConfig(String name) {
		NodeRealizerConfig config = (NodeRealizerConfig) configs.get(name);
		if (config == null) {
			throw new IllegalArgumentException(
					"Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
		}
		return config;
	}

	public void setConfig(NodeRealizer realizer, String name) {
		NodeRealizerConfig config = getConfig(name);
		// The identity check skips the refresh when the realizer already holds this exact object;
		// re-putting the name makes a new object, so the next setConfig refreshes again.
		if (realizer.config != config) {
			realizer.config = config;
			refreshRealizer(realizer);
		}
	}

	public Set getConfigNames() {
		return configNames;
	}

	/**
	 * Realizers already using the removed config keep their reference to it.
	 */
	public void removeConfig(String name) {
		configs.remove(name);
	}

	/**
	 * The handler runs first, so bounds are recomputed after whatever it changes on the realizer.
	 */
	static void refreshRealizer(NodeRealizer realizer) {
		HandlerConfig handler = realizer.config.handler;
		if (handler != null) {
			handler.apply(realizer);
		}

		realizer.updateBounds();
		realizer.invalidate();
	}

	/**
	 * The config built here is never added to configs, so its name is absent from getConfigNames;
	 * unlike setConfig, it refreshes every time.
	 */
	static void configure(NodeRealizer realizer, String name, Map values) {
		NodeRealizerConfig config = createConfig(name, values);
		realizer.config = config;
		refreshRealizer(realizer);
	}

	/**
	 * Keys missing from values leave that part null, and a value of the wrong type fails with
	 * ClassCastException.
	 */
	private static NodeRealizerConfig createConfig(String name, Map values) {
		NodeRealizerConfig config = new NodeRealizerConfig(name);
		config.style = (RealizerStyle) values.get(RealizerStyle.class);
		config.shape = (ShapeConfig) values.get(ShapeConfig.class);
		config.label = (LabelConfig) values.get(LabelConfig.class);
		config.border = (BorderConfig) values.get(BorderConfig.class);
		config.port = (PortConfig) values.get(PortConfig.class);
		config.size = (SizeConfig) values.get(SizeConfig.class);
		config.userData = (UserDataSerializer) values.get(UserDataSerializer.class);
		config.color = (ColorConfig) values.get(ColorConfig.class);
		config.layout = (LayoutConfig) values.get(LayoutConfig.class);
		config.icon = (IconConfig) values.get(IconConfig.class);
		config.position = (PositionConfig) values.get(PositionConfig.class);
		config.labelRealizer = (LabelRealizer) values.get(LabelRealizer.class);
		config.text = (TextConfig) values.get(TextConfig.class);
		config.handler = (HandlerConfig) values.get(HandlerConfig.class);
		config.render = (RenderConfig) values.get(RenderConfig.class);
		config.shadow = (ShadowConfig) values.get(ShadowConfig.class);
		config.tooltip = (TooltipConfig) values.get(TooltipConfig.class);
		return config;
	}
}
