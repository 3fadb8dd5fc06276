# Debian's aapt refuses an android: attribute given a format inside a styleable (constraintlayout
# 2.0.4), and an attribute declared twice in one styleable: drop the format, keep the first.
import re, sys
for path in sys.argv[1:]:
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    def fix(m):
        seen = set()
        def attr(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', attr, m.group(0))
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix, new, flags=re.S)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
