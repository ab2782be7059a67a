package app.di2;

public abstract class RepositoryModule {
    public static final D6.a_2 module;
    static {
        // Declarations group 2 fill a fresh Koin module
        ModuleDeclarations declarations = new ModuleDeclarations(2);
        D6.a_2 definitions = new D6.a_2();
        declarations.invoke(definitions);
        // Assigned only after invoke returns, so the field is never seen partly filled.
        module = definitions;
    }
}
