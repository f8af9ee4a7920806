"""Jetifier for the build: rewrites android.support references in class files to their AndroidX names
(constant pool only), as the Android Gradle plugin's Jetifier does for libraries built against the old
support library. SmartRefreshLayout 2.1.0 (io.github.scwang90) is one; android-res.sh runs this over
its unzipped classes. usage: jetify.py <classes dir>"""
import struct, sys, pathlib

MAP = [  # most specific first
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
    (b"android/support/v4/view/animation/FastOutSlowInInterpolator", b"androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/view/", b"androidx/core/view/"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            if b"android/support/" in text:
                for old, new in MAP:
                    text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)

for path in pathlib.Path(sys.argv[1]).rglob("*.class"):
    data = path.read_bytes()
    if b"android/support/" in data:
        path.write_bytes(jetify(data))
