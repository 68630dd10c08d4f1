/*
 * Declares ActivitySubcomponent as a child of any component including this module, and adds no
 * bindings.
 */
package common.di.modules;

import common.di.subcomponents.ActivitySubcomponent;

import dagger.Module;

@Module(subcomponents = ActivitySubcomponent.class)
public class AppSubcomponents {
}
