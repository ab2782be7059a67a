package app.di2;

public abstract class ContextModule {
    public static final D6.a_2 module;
    static {
        // Declarations group 0 fill a fresh Koin module
        ModuleDeclarations declarations = new ModuleDeclarations(0);
        D6.a_2 definitions = new D6.a_2();
        // Assigned only after invoke returns, so the field is never seen partly filled.
        declarations.invoke(definitions);
        module = definitions;
    }
}
