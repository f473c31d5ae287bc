/*
 * Declares four methods, each accepting one registration module instance and returning the
 * component type paired with it by name.
 */
package com.tortevo.mobile.register.di;

public interface RegisterComponent {

    AbcRegistrationComponent addAbcRegistrationComponent(AbcRegistrationModule abcRegistrationModule);

    XidRegistrationComponent addXidRegistrationComponent(XidRegistrationModule xidRegistrationModule);

    StandardizedRegistrationComponent addStandardizedRegistrationComponent(StandardizedRegistrationModule standardizedRegistrationModule);

    /**
     * MigrateToAbcModule needs its navigation object at construction, so the caller must build the
     * module before calling this.
     */
    MigrateToAbcComponent addMigrateToAbcComponent(MigrateToAbcModule migrateToAbcModule);
}
