package app.di2;

public abstract class RepositoryImplModule {
    public static final D6.a_2 module;
    static {
        // Declarations group 4 fill a fresh Koin module
        ModuleDeclarations declarations = new ModuleDeclarations(4);
        D6.a_2 definitions = new D6.a_2();
        declarations.invoke(definitions);
        // Published after invoke completes, so readers never see a half-filled instance.
        module = definitions;
    }
}
