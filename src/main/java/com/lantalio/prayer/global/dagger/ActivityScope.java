/*
 * Dagger scope annotation: bindings marked with it share one instance within each subcomponent
 * that carries this scope.
 */
package com.lantalio.prayer.global.dagger;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
