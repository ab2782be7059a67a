/*
 * Accepts only directories, excluding any whose name equals the given one; plain files are always
 * rejected, and a null name excludes nothing.
 */
package dirfilter;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryNameFilter implements FileFilter
{
    public final String name;

    public DirectoryNameFilter( String name )
    {
        this.name = name;
    }

    @Override
    public final boolean accept( File pathname )
    {
        return pathname.isDirectory() && !pathname.getName().equals( name );
    }
}
