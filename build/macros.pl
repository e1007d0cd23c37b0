# Expands the <macro> resources that Android 10's aapt does not know, in all the files given.
my %m;
for my $f (@ARGV) { open my $h, '<', $f; local $/; my $s = <$h>; $m{$1} = $2 while $s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
for my $f (@ARGV) {
    open my $h, '<', $f; local $/; my $s = <$h>; close $h; my $o = $s;
    $s =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
    1 while $s =~ s/\@macro\/([\w.]+)/$m{$1}/g;
    if ($s ne $o) { open $h, '>', $f; print $h $s }
}
