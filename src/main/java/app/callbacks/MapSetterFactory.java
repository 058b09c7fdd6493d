/*
 * Turns a MapOptions value into a function chosen by kind. Most kinds return a ReflectiveSetter
 * bound to that options object and to one named setter. Kinds 4, 5, 7 and 8 ignore their input and
 * return a new factory of kind 27. Invoking a kind-27 factory only reads OptionDefaults.INSTANCE
 * and returns Unit.
 */
package app.callbacks;

import options.MapOptions;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MapSetterFactory implements Function1 {
	/**
	 * Fixed at construction; invoke switches on it and never changes it.
	 */
	public final int kind;

	public MapSetterFactory(int kind) {
		super();
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object object) {
		// Setter branches cast the input to MapOptions, so any other non-null object throws
		// ClassCastException; null passes the cast unchanged.
		switch (this.kind) {
			case 0: {
				// Each setter gets the options as receiver, the MapOptions class, the setter name
				// and its descriptor (one Object argument, void result); only the name, descriptor
				// and last integer differ between branches.
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setInitialCameraPosition", "setInitialCameraPosition(Ljava/lang/Object;)V", 0, 0, 0);
			}
			case 1: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setZoomGesturesFriction", "setZoomGesturesFriction(Ljava/lang/Object;)V", 0, 0, 12);
			}
			case 2: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setExtent", "setExtent(Ljava/lang/Object;)V", 0, 0, 11);
			}
			case 3: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setRotationGesturesFriction", "setRotationGesturesFriction(Ljava/lang/Object;)V", 0, 0, 13);
			}
			case 4: {
				// Kinds 4, 5, 7 and 8 discard the input and give the same kind-27 factory, so
				// calling the result later yields Unit.
				return new MapSetterFactory(27);
			}
			case 5: {
				return new MapSetterFactory(27);
			}
			case 6: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setIndoorLevelPickerEnable", "setIndoorLevelPickerEnable(Ljava/lang/Object;)V", 0, 0, 14);
			}
			case 7: {
				return new MapSetterFactory(27);
			}
			case 8: {
				return new MapSetterFactory(27);
			}
			case 9: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setLogoAlign", "setLogoAlign(Ljava/lang/Object;)V", 0, 0, 15);
			}
			case 10: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setLogoMargin", "setLogoMargin(Ljava/lang/Object;)V", 0, 0, 16);
			}
			case 11: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setSymbolPerspectiveRatio", "setSymbolPerspectiveRatio(Ljava/lang/Object;)V", 0, 0, 2);
			}
			case 12: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setContentPadding", "setContentPadding(Ljava/lang/Object;)V", 0, 0, 17);
			}
			case 13: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setMinZoom", "setMinZoom(Ljava/lang/Object;)V", 0, 0, 19);
			}
			case 14: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setMapType", "setMapType(Ljava/lang/Object;)V", 0, 0, 18);
			}
			case 15: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setMaxZoom", "setMaxZoom(Ljava/lang/Object;)V", 0, 0, 20);
			}
			case 16: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setMaxTilt", "setMaxTilt(Ljava/lang/Object;)V", 0, 0, 21);
			}
			case 17: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setLocale", "setLocale(Ljava/lang/Object;)V", 0, 0, 22);
			}
			case 18: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setCustomStyleId", "setCustomStyleId(Ljava/lang/Object;)V", 0, 0, 23);
			}
			case 19: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setLiteModeEnable", "setLiteModeEnable(Ljava/lang/Object;)V", 0, 0, 24);
			}
			case 20: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setNightModeEnable", "setNightModeEnable(Ljava/lang/Object;)V", 0, 0, 25);
			}
			case 21: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setIndoorEnable", "setIndoorEnable(Ljava/lang/Object;)V", 0, 0, 26);
			}
			case 22: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setIndoorFocusRadius", "setIndoorFocusRadius(Ljava/lang/Object;)V", 0, 0, 3);
			}
			case 23: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setActiveLayerGroups", "setActiveLayerGroups(Ljava/lang/Object;)V", 0, 0, 27);
			}
			case 24: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setBuildingHeight", "setBuildingHeight(Ljava/lang/Object;)V", 0, 0, 28);
			}
			case 25: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setLightness", "setLightness(Ljava/lang/Object;)V", 0, 0, 29);
			}
			case 26: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setSymbolScale", "setSymbolScale(Ljava/lang/Object;)V", 0, 0, 1);
			}
			case 27: {
				// Reading the static field makes sure OptionDefaults is initialized, since Java
				// initializes a class on its first static field access; the input is ignored.
				final Object defaults = OptionDefaults.INSTANCE;
				return Unit.INSTANCE;
			}
			case 28: {
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setPickTolerance", "setPickTolerance(Ljava/lang/Object;)V", 0, 0, 4);
			}
			default: {
				// Kind 29 lands here, and so does any kind outside 0 to 28, so kind 40 or -1 also
				// yields the rotation-gestures setter.
				return new ReflectiveSetter(1, (MapOptions) object, MapOptions.class, "setRotationGesturesEnable", "setRotationGesturesEnable(Ljava/lang/Object;)V", 0, 0, 5);
			}
		}
	}
}
