package app.di2;

public abstract class DiModules {
    public static final D6.a_2 modules;

    static {
        // Filled before assignment; class initialization runs this only once per loader.
        D6.a_2 ref = new D6.a_2();
        new ModuleDefinitionLambda(5).invoke(ref);
        modules = ref;
    }
}
